package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.barcodescanner.model.ScannedItem
import kotlinx.coroutines.launch

/** History page of the scanner: open, copy, share or delete a stored scan. */
class ScanHistoryFragment : Fragment() {
    private var binding: FragmentScanHistoryBinding? = null
    private val viewModel: BarcodeScanViewModel by activityViewModels()
    private val adapter = ScanHistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScanHistoryBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect { items ->
                adapter.items = items
                adapter.notifyDataSetChanged()
                binding?.tvEmpty?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.recyclerView?.adapter = null
        binding = null
    }

    inner class ScanHistoryAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        var items: List<ScannedItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ItemScannedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvContent.text = item.content
            holder.binding.tvDate.text = item.scanDate + " " + item.scanTime
            holder.binding.btnOpen.setOnClickListener(ProductActionListener(holder, item, 0))
            holder.binding.btnCopy.setOnClickListener(ProductActionListener(holder, item, 1))
            holder.binding.btnShare.setOnClickListener(ProductActionListener(holder, item, 2))
            holder.binding.btnDelete.setOnClickListener { viewModel.delete(item) }
        }
    }
}
